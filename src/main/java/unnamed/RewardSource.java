package unnamed;

/**
 * The offer networks a reward can come from.
 */
public final class RewardSource {
    public static final int TAPJOY = 0;
    public static final int VUNGLE = 1;
    public static final int SUPERSONIC = 2;
    public static final int FYBER = 3;
}
