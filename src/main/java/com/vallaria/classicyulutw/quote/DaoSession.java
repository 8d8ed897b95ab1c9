/*
 * Gives callers one YuluEntityDao bound to a database and an identity scope. The constructor
 * copies the config that DaoMaster registered, so each session keeps its own entity cache.
 */
package com.vallaria.classicyulutw.quote;

import java.util.Map;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * Holds the DAO of YuluEntity for one session, in the form greenDAO's generator gives it.
 *
 * @see org.greenrobot.greendao.AbstractDaoSession
 */
public class DaoSession extends AbstractDaoSession {

    private final DaoConfig yuluEntityDaoConfig;

    private final YuluEntityDao yuluEntityDao;

    public DaoSession(Database db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>, DaoConfig>
            daoConfigMap) {
        super(db);

        // Requires the map to hold a YuluEntityDao entry, as DaoMaster's constructor puts there;
        // without one, get returns null and the clone call fails.
        yuluEntityDaoConfig = daoConfigMap.get(YuluEntityDao.class).clone();
        yuluEntityDaoConfig.initIdentityScope(type);

        yuluEntityDao = new YuluEntityDao(yuluEntityDaoConfig, this);

        registerDao(YuluEntity.class, yuluEntityDao);
    }

    public YuluEntityDao getYuluEntityDao() {
        return yuluEntityDao;
    }
}
