package com.renroria.honght.ui.activity;

import com.renroria.honght.ui.activity.home.ApplyAccomplishActivity;

/**
 * 报名状态：报名已完成（即 ApplyAccomplishActivity 的页面）。
 */
public class StateActivity_1 extends ApplyAccomplishActivity {
}
