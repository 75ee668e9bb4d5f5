/*
 * Kinds of drain an entry is charged to; stored in UsageEntry.source.
 */
package com.teldaria.saverdoctor.fuelgauge;

enum DrainSource {
    IDLE, CELL, PHONE, WIFI, BLUETOOTH, SCREEN, APP
}
