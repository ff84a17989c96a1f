/*
 * Hands out one lazily created shared instance, checking for null again inside the class lock so
 * that concurrent first calls create only one.
 */
package com.lorririx.library.data.net;

public class NetDataSourceImpl implements BaseNetDataSource{

    private static NetDataSourceImpl INSTANCE;

    public static NetDataSourceImpl getInstance(){
        if(INSTANCE == null){
            synchronized (NetDataSourceImpl.class){
                if(INSTANCE == null){
                    INSTANCE = new NetDataSourceImpl();
                }
            }
        }
        return INSTANCE;
    }

}
