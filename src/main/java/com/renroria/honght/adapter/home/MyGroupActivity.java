/*
 * Shows the activity_my_group layout and adds no behaviour of its own.
 */
package com.renroria.honght.adapter.home;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import com.renroria.honght.R;

public class MyGroupActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_group);
    }
}
