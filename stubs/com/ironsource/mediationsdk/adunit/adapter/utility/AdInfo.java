// Stand-in for the ironSource LevelPlay SDK, which no registry serves. It has no ads: a load reports
// "none available" to the listener that is set, showing does nothing and no reward ever comes.
package com.ironsource.mediationsdk.adunit.adapter.utility;

public class AdInfo {
}
