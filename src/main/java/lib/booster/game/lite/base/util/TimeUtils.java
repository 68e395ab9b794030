/*
 * Decides, by the wall clock, whether enough time has passed since a recorded moment. Example:
 * 30000 ms later answers false, 60000 ms later true.
 */
package lib.booster.game.lite.base.util;

public final class TimeUtils {
    /** The wait between two accepted feedback submissions. */
    private static final long COOLDOWN_MS = 60_000L;

    private TimeUtils() {
    }

    /** True when nothing was recorded yet (null) or COOLDOWN_MS has passed since lastTime. */
    public static boolean isCooldownOver(Long lastTime) {
        return lastTime == null || System.currentTimeMillis() - lastTime >= COOLDOWN_MS;
    }
}
