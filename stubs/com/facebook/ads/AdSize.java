// Stand-in for Audience Network's AdSize: the ad service can't be reached here.
package com.facebook.ads;

public enum AdSize {
    BANNER_HEIGHT_50
}
