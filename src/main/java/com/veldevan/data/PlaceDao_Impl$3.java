package com.veldevan.data;

import androidx.room.EntityDeleteOrUpdateAdapter;
import androidx.sqlite.SQLiteStatement;

public final class PlaceDao_Impl$3 extends EntityDeleteOrUpdateAdapter<FavoritePlace> {
    @Override
    public String createQuery() {
        // The id appears twice: SET rewrites it to the same value, and the seventh placeholder
        // picks the row.
        return "UPDATE OR ABORT `favorite_places` SET `id` = ?,`name` = ?,`address` = ?,`lat` = ?,`lon` = ?,`radiusMeters` = ? WHERE `id` = ?";
    }

    @Override
    public void bind(SQLiteStatement statement, FavoritePlace entity) {
        statement.bindLong(1, entity.getId());
        statement.bindText(2, entity.getName());
        statement.bindText(3, entity.getAddress());
        statement.bindDouble(4, entity.getLat());
        statement.bindDouble(5, entity.getLon());
        statement.bindLong(6, entity.getRadiusMeters());
        // Position 7 is the WHERE id, so it must carry the same id as position 1.
        statement.bindLong(7, entity.getId());
    }
}
