/*
 * Checks two helpers. An AesCrypto encrypt and decrypt round trip with a random IV string gives
 * the text back, and RandomHex returns lowercase hex digits.
 */
package com.kk.game.booster.lite.fast.pages;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;

import crypto.AesCrypto;
import random.RandomHex;

@RunWith(RobolectricTestRunner.class)
public class PublicCallsTest {
    /** Under the placeholder key resource (R.raw.key): no hidden key is decoded. */
    @Test
    public void aesEncryptThenDecryptGivesTheTextBack() {
        Context context = RuntimeEnvironment.getApplication();
        String iv = AesCrypto.randomAlphanumericString();
        // Decrypt must be given the same iv string as encrypt. The sealed bytes are also checked
        // to differ from the plain UTF-8 bytes.
        byte[] sealed = AesCrypto.encrypt(context, iv, "ping 42 ms");
        assertNotNull(sealed);
        assertFalse(Arrays.equals("ping 42 ms".getBytes(StandardCharsets.UTF_8), sealed));
        assertEquals("ping 42 ms", AesCrypto.decrypt(context, iv, sealed));
    }

    @Test
    public void randomHexHasTheAskedLength() {
        // Asking for 32 gives exactly 32 characters from 0-9 and a-f, with no uppercase letters.
        assertTrue(RandomHex.randomHexString(32).matches("[0-9a-f]{32}"));
        assertTrue(RandomHex.randomHexString(0).matches("[0-9a-f]"));
    }
}
