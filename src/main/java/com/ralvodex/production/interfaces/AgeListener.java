/*
 * A one-method callback whose implementer reacts to step one's age result.
 */
package com.ralvodex.production.interfaces;

/**
 * Told by account-creation step one whether the date of birth entered there makes the client a
 * minor (true) or not.
 */
public interface AgeListener {

    void onAgeCheck(boolean isMinor);
}
