package com.ixrira.smarters.model.callback;

/**
 * The panel's EPG reply for one stream (player API, short EPG).
 * No caller reads its fields yet: the reply is handed to EpgView as it comes.
 */
public class LiveStreamsEpgCallback {
}
