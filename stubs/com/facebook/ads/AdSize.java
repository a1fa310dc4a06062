// Stand-in for Audience Network's AdSize (no ad service here).
package com.facebook.ads;

public enum AdSize {
    BANNER_HEIGHT_50
}
