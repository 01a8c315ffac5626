package com.veldevan.data;

import androidx.room.EntityInsertAdapter;
import androidx.sqlite.SQLiteStatement;

public final class PlaceDao_Impl$1 extends EntityInsertAdapter<FavoritePlace> {
    @Override
    public String createQuery() {
        // nullif stores an id of 0 as NULL rather than 0; OR ABORT fails the statement on a
        // constraint conflict.
        return "INSERT OR ABORT INTO `favorite_places` (`id`,`name`,`address`,`lat`,`lon`,`radiusMeters`) VALUES (nullif(?, 0),?,?,?,?,?)";
    }

    @Override
    public void bind(SQLiteStatement statement, FavoritePlace entity) {
        // Positions 1 to 6 follow the column order in the insert query.
        statement.bindLong(1, entity.getId());
        statement.bindText(2, entity.getName());
        statement.bindText(3, entity.getAddress());
        statement.bindDouble(4, entity.getLat());
        statement.bindDouble(5, entity.getLon());
        statement.bindLong(6, entity.getRadiusMeters());
    }
}
