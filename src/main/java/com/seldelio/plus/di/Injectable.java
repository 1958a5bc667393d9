package com.seldelio.plus.di;

/**
 * Marks the fragments that the app's injector fills when they attach (HomeFragment2, the genre,
 * network and language fragments, BrowseFragment and the others that implement it).
 */
public interface Injectable {
}
