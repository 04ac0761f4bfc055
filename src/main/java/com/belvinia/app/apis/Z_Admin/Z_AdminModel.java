/*
 * Carries one int, allowPayment, through a getter, a setter and two constructors; the no-argument
 * constructor leaves it at 0.
 */
package com.belvinia.app.apis.Z_Admin;

public class Z_AdminModel
{
    private int allowPayment;

    public Z_AdminModel()
    {
    }

    public int getAllowPayment() {
        return allowPayment;
    }

    public void setAllowPayment(int allowPayment) {
        this.allowPayment = allowPayment;
    }

    public Z_AdminModel(int allowPayment)
    {
        this.allowPayment = allowPayment;
    }
}
