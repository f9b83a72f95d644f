/*
 * Declares Room access to the alvanixConfig table: an insert that replaces a clashing row, a read
 * of every row, and a lookup of the row whose url equals the given key.
 */
package com.valsarix.database.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.valsarix.database.entities.AlvanixConfig;

import java.util.List;

@Dao
public interface ConfigDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    public void insert(AlvanixConfig config);

    @Query("SELECT * FROM alvanixConfig")
    public List<AlvanixConfig> getConfigData();

    @Query("SELECT * FROM alvanixConfig WHERE url=:key")
    public AlvanixConfig getKeyValue(String key);

}
