package com.teldaria.saverdoctor;

public final class R {
}
