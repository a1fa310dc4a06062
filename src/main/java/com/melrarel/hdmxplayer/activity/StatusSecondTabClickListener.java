/*
 * Reuses the first-tab click handling, passing page index 1.
 */
package com.melrarel.hdmxplayer.activity;

// Moves the status pager to its second page.
class StatusSecondTabClickListener extends StatusFirstTabClickListener {
    StatusSecondTabClickListener(WhatsappStatusActivity activity) {
        super(activity, 1);
    }
}
