package com.tj.videostatus2018;

/**
 * The more-apps address that ExistAppActivity asks this class to decode is hidden on purpose.
 * This class decodes nothing: decryptOrNull always answers null, so the more-apps grid does not load.
 */
public class Encryption {

    public static Encryption getDefault(String key, String salt, byte[] iv) {
        return new Encryption();
    }

    public String decryptOrNull(String data) {
        return null;
    }
}
