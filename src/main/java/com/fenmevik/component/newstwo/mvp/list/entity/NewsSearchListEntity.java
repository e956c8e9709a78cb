/*
 * Wraps exactly one NewsListEntity.BlockBean in the public field block.
 */
package com.fenmevik.component.newstwo.mvp.list.entity;

public class NewsSearchListEntity {

    public NewsListEntity.BlockBean block;
}
