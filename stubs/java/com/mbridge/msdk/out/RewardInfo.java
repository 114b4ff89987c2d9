// Stand-in for Mintegral's RewardInfo (interstitials give no reward).
package com.mbridge.msdk.out;

public class RewardInfo {
}
