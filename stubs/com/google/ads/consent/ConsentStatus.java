// Stand-in for the consent service's statuses: only the one that this stand-in answers.
package com.google.ads.consent;

public enum ConsentStatus {
    UNKNOWN
}
