package com.ktplay.open;

/**
 * Stand-in for KTPlay (stubs/): a reward that KTPlay dispatches to the game; the game only passes it
 * on.
 */
public class KTRewardItem {
}
