package kotlin

import okio._JvmPlatformKt

/**
 * Constructs a new [UInt] with the given [data].
 */
public class UInt(
    public val data: Int) : Comparable<UInt>{
    override fun compareTo(other: UInt): Int {
        // Flipping the sign bit turns unsigned order into signed order, so -1 sorts above 0.
        return _JvmPlatformKt.compare(this.data xor Int.MIN_VALUE, other.data xor Int.MIN_VALUE)
    }

    /**
     * Masking prints the unsigned value, so -1 prints 4294967295.
     */
    override fun toString(): String = (data.toLong() and 0xFFFF_FFFF).toString()

    override fun hashCode(): Int {
        return data
    }

    override fun equals(other: Any?): Boolean = other is UInt && this.data == other.data
}
