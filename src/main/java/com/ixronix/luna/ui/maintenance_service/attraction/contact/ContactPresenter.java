/*
 * Presenter for the contact page; it only passes its view to BasePresenter.
 */
package com.ixronix.luna.ui.maintenance_service.attraction.contact;

import com.ixronix.luna.base.BasePresenter;

public final class ContactPresenter extends BasePresenter<ContactView> {
  public ContactPresenter(ContactView view) {
    super(view);
  }
}
