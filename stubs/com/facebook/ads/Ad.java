// Stand-in for Audience Network's Ad: the ad service can't be reached here.
package com.facebook.ads;

public interface Ad {
}
