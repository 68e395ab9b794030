package crypto;

import android.content.Context;

import androidx.annotation.Nullable;
import androidx.annotation.WorkerThread;

import com.kk.game.booster.lite.fast.R;
import random.TextEncoder;

import java.io.InputStream;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import org.apache.commons.lang3.RandomStringUtils;

public class AesCrypto {
    @WorkerThread
    public static String decrypt(Context context, String initVector, byte[] bytes) {
        try {
            byte[] key = getKey(context);
            IvParameterSpec iv = new IvParameterSpec(initVector.getBytes());
            SecretKeySpec skeySpec = new SecretKeySpec(key, "AES");
            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5PADDING");
            cipher.init(Cipher.DECRYPT_MODE, skeySpec, iv);
            return new String(cipher.doFinal(bytes));
        } catch (Throwable t) {
            t.printStackTrace();
            return null;
        }
    }

    @WorkerThread
    @Nullable
    public static byte[] encrypt(Context context, String initVector, String value) {
        try {
            byte[] key = getKey(context);
            IvParameterSpec iv = new IvParameterSpec(initVector.getBytes());
            SecretKeySpec skeySpec = new SecretKeySpec(key, "AES");
            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5PADDING");
            cipher.init(Cipher.ENCRYPT_MODE, skeySpec, iv);
            return cipher.doFinal(value.getBytes());
        } catch (Throwable t) {
            t.printStackTrace();
            return null;
        }
    }

    @WorkerThread
    @Nullable
    public static byte[] getKey(Context context) {
        byte[] bytes = readKeyResource(context);
        if (bytes == null) {
            return null;
        }
        StringBuilder sb = new StringBuilder();
        // Every group of four bytes yields one hex digit built from their lowest bits.
        int len = bytes.length - (bytes.length % 4);
        for (int i = 0; i < len; i += 4) {
            int c0 = bytes[i] & 1;
            int c1 = bytes[i + 1] & 1;
            int c2 = bytes[i + 2] & 1;
            String sResult = "" + c0 + c1 + c2 + (bytes[i + 3] & 1);
            int iResult = Integer.parseInt(sResult, 2);
            sb.append(Integer.toString(iResult, 16));
        }
        String hexStr = sb.toString();
        byte[] result = TextEncoder.encode(hexStr).getBytes();
        return result;
    }

    public static String randomAlphanumericString() {
        return RandomStringUtils.randomAlphanumeric(16);
    }

    @Nullable
    private static byte[] readKeyResource(Context context) {
        InputStream inputStream = null;
        byte[] data;
        try {
            inputStream = context.getResources().openRawResource(R.raw.key);
            data = new byte[inputStream.available()];
            inputStream.read(data);
        } catch (Throwable th) {
            try {
                th.printStackTrace();
            } finally {
                if (inputStream != null) {
                    try {
                        inputStream.close();
                    } catch (Throwable t2) {
                        t2.printStackTrace();
                    }
                }
            }
            return null;
        }
        try {
            inputStream.close();
        } catch (Throwable t) {
            t.printStackTrace();
        }
        return data;
    }
}
