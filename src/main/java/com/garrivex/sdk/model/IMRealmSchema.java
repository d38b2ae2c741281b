/*
 * Groups the seven SDK model classes into one Realm module marked as a library module.
 */
package com.garrivex.sdk.model;

import io.realm.annotations.RealmModule;

@RealmModule(classes = {Client.class, IMFile.class, MemberProperty.class, Message.class, Room.class, Tag.class, MuteTag.class}, library = true)
public class IMRealmSchema {
}
