/*
 * Field annotation that Saripaar checks at runtime with MobileEmailRule. It carries the usual
 * sequence, message and messageResId attributes, with -1 defaults for the two numbers.
 */
package com.ixronix.luna.ui.forgot_password.validator;

import com.mobsandgeeks.saripaar.annotation.ValidateUsing;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@ValidateUsing(MobileEmailRule.class)
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.FIELD})
public @interface MobileOrEmail {

    int sequence() default -1;

    String message() default "Invalid Mobile or Email ";

    int messageResId() default -1;
}
