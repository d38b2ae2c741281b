package com.tortafen.engine.tmc;

/**
 * Holds one collected fix as preformatted hex strings, together with its millisecond fix time and
 * its elapsed-realtime stamp.
 */
final class TmcRecord {
    String position;
    String code;
    String bearing;
    long time;
    long elapsedRealtime;
}
