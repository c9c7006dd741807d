package unnamed;

/**
 * Takes the coins an offer network rewarded.
 */
public interface RewardSink {
    void onReward(int coins);
}
