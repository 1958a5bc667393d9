// Stand-in for the Wortise SDK, which no registry serves. It has no ads: a load reports "no fill" to
// the listener that is set, showing does nothing and no reward ever comes.
package com.wortise.ads.rewarded.models;

public class Reward {
}
