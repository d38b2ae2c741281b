package com.ixronix.luna.util;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class EmailValidatorTest {

    @Test
    public void versionsCompareNumberByNumber() {
        assertTrue(EmailValidator.isVersionLower("2.7.10", "2.10.0"));
        assertFalse(EmailValidator.isVersionLower("2.7.10", "2.7.9"));
        assertTrue(EmailValidator.isVersionAtLeast("2.7.10", "2.7.10"));
        // no minimum from remote config asks for no update
        assertFalse(EmailValidator.isVersionLower("2.7.10", ""));
    }

    @Test
    public void aShortMinimumVersionStillAsksForTheUpdate() {
        assertTrue(EmailValidator.isVersionLower("2.7.10", "2.8"));
    }

    @Test
    public void invoiceCarriersFollowTheirFormats() {
        assertTrue(EmailValidator.isMobileCode("/AB12+.-"));
        assertFalse(EmailValidator.isMobileCode("AB12345"));
        assertTrue(EmailValidator.isCitizenCode("AB12345678901234"));
        assertFalse(EmailValidator.isDonationCode("12"));
        assertTrue(EmailValidator.isInvoiceNumber("AB-12345678"));
    }
}
