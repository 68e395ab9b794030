/*
 * Fixed build settings held as compile-time constants: a debug switch, the package name, a key
 * size, the build type and flavor, the version name and a public key string. Because they are
 * static final primitives and strings, they are inlined into the code that reads them.
 */
package app.config;

public final class AppConstants {

    public static final boolean DEBUG_MODE = false;
    public static final String PACKAGE_NAME = "com.kk.game.booster.lite.fast";
    public static final int KEY_SIZE = 64;
    public static final String BUILD_TYPE = "release";
    public static final String VERSION_NAME = "1.1.06";
    public static final String PUBLIC_KEY = "MIIBIjANBgkqhkiG9w0BAQEFAAOCAQ8AMIIBCgKCAQEAynMKVsrMkVjdbw0VqEiFvgWAYxhEhYEVAWeoKiL7vKoYquu6cJ4Ub8GhYt7qvvCgQ9nS70b9M0zQTFSwRyjbSGrfTtiOWwp1v6M3rLcOlHMbs2rxD3qjkEaGp8g6RUZF1r/1g286UhZGc1uCgrkombmBDLl6HCmEmbQJpfm6W029q3o6zGnNirh/5zQrq1lhb4yQ/26xRezrGjNCxZ2qIyGz7mFOhJLF7tvcoB0fC7mkcaJe6tO7WQMpMM8XSzRcYEl6b+yXl1MKvqzstR+kj0Zw+Njg/ps1YAIQnBZS0Y9T7MqCtve5pmxACDKfPC6UCZzxeHyBZLFnq6ehCOho7wIDAQAB";
    public static final String FLAVOR = "release";

}
