/*
 * Plain code-and-label pair whose identity rests on its code alone, so details never affects
 * equality or hashing.
 */
package com.ralvodex.production.model;

/**
 * An account holding type: code (SI, JO, AS) and its label. Two holding types are equal when
 * their codes are, so a bare one carrying only a code finds its entry with indexOf.
 */
public class ClientHoldingType {

    private String code;
    private String details;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getDetails() {
        return details;
    }

    public void setDetails(String details) {
        this.details = details;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ClientHoldingType)) {
            return false;
        }
        String otherCode = ((ClientHoldingType) o).code;
        // Example: codes "jo" and "JO" are equal, and two null codes are equal. A null code never
        // equals a code that is set.
        return code == null ? otherCode == null : code.equalsIgnoreCase(otherCode);
    }

    @Override
    public int hashCode() {
        // Upper-casing first keeps hashCode consistent with equalsIgnoreCase: "jo" and "JO" both
        // hash as "JO", so equal holding types also match in hash-based collections.
        return code == null ? 0 : code.toUpperCase().hashCode();
    }

    @Override
    public String toString() {
        return "ClientHoldingType{code='" + code + "', details='" + details + "'}";
    }
}
