// Stand-in for the Vungle SDK (com.vungle.warren), which no registry serves. It has no ads: a load
// reports "no serve" to the load callback, playing shows nothing and no reward ever comes.
package com.vungle.warren;

public class AdConfig {
}
