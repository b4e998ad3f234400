package gnu.math;

import java.math.BigInteger;

/** Stand-in for Kawa's IntNum: an exact integer of any size. */
public class IntNum extends Number {
    /**
     * Lacks equals, so equal values compare unequal here, unlike Kawa's IntNum.
     */
    private final BigInteger value;

    private IntNum(BigInteger value) {
        this.value = value;
    }

    public static IntNum make(int value) {
        return new IntNum(BigInteger.valueOf(value));
    }

    // Two's-complement words, low word first: {-16537100, 0} is 0xFF03A9F4 = 4278430196, a
    // designer colour whose intValue is the ARGB int.
    public static IntNum make(int[] words) {
        BigInteger value = BigInteger.valueOf(words[words.length - 1]);
        for (int i = words.length - 2; i >= 0; i--) {
            value = value.shiftLeft(32).or(BigInteger.valueOf(words[i] & 0xffffffffL));
        }
        return new IntNum(value);
    }

    @Override
    public int intValue() {
        return value.intValue();
    }

    @Override
    public long longValue() {
        return value.longValue();
    }

    @Override
    public float floatValue() {
        return value.floatValue();
    }

    @Override
    public double doubleValue() {
        return value.doubleValue();
    }

    @Override
    public String toString() {
        return value.toString();
    }
}
