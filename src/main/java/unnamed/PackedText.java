package unnamed;

import java.io.UnsupportedEncodingException;
import java.util.Random;

/*
 * Text stored as longs masked with a random sequence seeded by the first long.
 */
public final class PackedText {

    private static final String csname;

    // "UTF8"
    static {

        char[] t = new char[] {85, 84, 70, 56};
        csname = new String(t);

    }

    private static void writeLongBytes(long value,
            final byte[] buffer,
            int offset) {

        int end = Math.min(buffer.length, offset + 8);

        while (offset < end) {

            buffer[offset++] = (byte) value;
            value = value >> 8;

        }

    }

    private final long[] words;

    public PackedText(final long[] words) {

        this.words = (long[]) words.clone();
        this.words[0] = words[0];

    }

    @Override
    public final String toString() {

        int len = words.length;
        byte[] buf = new byte[8 * (len - 1)];

        long mask = words[0];
        Random rand = new Random(mask);

        for (int i = 1; i < len; i++) {

            long tmp = rand.nextLong();
            writeLongBytes(words[i] ^ tmp, buf, 8 * (i - 1));

        }

        try {

            String bufStr = new String(buf, csname);
            int nulLoc = bufStr.indexOf('\u0000');

            return -1 == nulLoc ? bufStr : bufStr.substring(0, nulLoc);

        } catch (final UnsupportedEncodingException never) {

            throw new java.lang.AssertionError(never);

        }

    }

}
