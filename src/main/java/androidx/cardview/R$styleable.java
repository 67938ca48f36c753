package androidx.cardview;

/**
 * @noinspection ALL
 */
public abstract class R$styleable {

    /**
     * Attribute ids for CardView; styleable indexes depend on this order.
     */
    public static final int[] CardView = {
            android.R.attr.minWidth, android.R.attr.minHeight, 2130968762, 2130968763, 2130968764, 2130968766, 2130968767, 2130968768, 2130968979, 2130968980, 2130968982, 2130968983, 2130968985
    };
}
