// Stand-in for Audience Network's Ad (no ad service here).
package com.facebook.ads;

public interface Ad {
}
