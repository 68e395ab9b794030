package random;

import androidx.annotation.NonNull;

import java.util.Random;

public class RandomHex {
    @NonNull
    public static String randomHexString(int len) {
        if (len < 1) {
            len = 1;
        }
        StringBuffer buffer = new StringBuffer();
        Random random = new Random();
        for (int i = 0; i < len; i++) {
            buffer.append(Integer.toHexString(random.nextInt(16)));
        }
        return buffer.toString().toLowerCase();
    }
}
