/*
 * Member quick actions; their names are stored as strings and matched back with Enum.valueOf.
 */
package com.ixronix.luna.ui.home.quick_action;

public enum MemberAction {
  Member, PaymentRecord, ScanReceipt, CreditCardConfig
}
