package com.veldevan.data;

import androidx.room.EntityDeleteOrUpdateAdapter;
import androidx.sqlite.SQLiteStatement;

public final class PlaceDao_Impl$2 extends EntityDeleteOrUpdateAdapter<FavoritePlace> {
    @Override
    public String createQuery() {
        // A place whose id matches no row deletes nothing and raises no error.
        return "DELETE FROM `favorite_places` WHERE `id` = ?";
    }

    @Override
    public void bind(SQLiteStatement statement, FavoritePlace entity) {
        statement.bindLong(1, entity.getId());
    }
}
