/*
 * Returns a new instance of the given class through Class.newInstance, passing its access and
 * instantiation exceptions to the caller.
 */
package com.lanlaza;

import com.app.annotation.aspect.MemoryCache;

public final class InstanceFactory {

    @MemoryCache
    public static Object create(Class mClass) throws IllegalAccessException, InstantiationException {
        switch (mClass.getSimpleName().hashCode()) {
        }
        return mClass.newInstance();
    }

}
