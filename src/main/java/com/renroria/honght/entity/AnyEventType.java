package com.renroria.honght.entity;

/**
 * 事件类
 */
public class AnyEventType {
}
