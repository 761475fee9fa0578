/*
 * Result for one number: the matched operator, or a placeholder that carries a flag.
 */
package com.cynovio.contactoperators.model;

public class PhoneOps {
    public boolean IsPresent;
    public Operators operator;
    public String phone;

    public PhoneOps() {
    }
}
