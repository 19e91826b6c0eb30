/*
 * Switches the content area between five top-level fragments as the radio tabs are checked. The
 * tab's index among the group's children picks the fragment, and each switch builds a new fragment
 * that replaces the one shown.
 */
package luzd.qhry.fmchy.activity;

import android.os.Bundle;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import luzd.qhry.fmchy.R;
import luzd.qhry.fmchy.fragment.HomeFragment;
import luzd.qhry.fmchy.fragment.Page1Fragment;
import luzd.qhry.fmchy.fragment.PageFragment;
import luzd.qhry.fmchy.fragment.SetFragment;
import luzd.qhry.fmchy.fragment.ToolFragment;

/**
 * The start: a row of five tabs, each showing one top-level screen.
 */
public class MainActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        RadioGroup tabs = findViewById(R.id.tabs);
        // The listener gets a view id, and turning it into the child index lets the switch work by
        // position, so the tab order in the layout must match the cases below.
        tabs.setOnCheckedChangeListener((group, id) -> showTab(group.indexOfChild(group.findViewById(id))));
        // On a fresh start, checking the first tab fires the listener and shows the home screen.
        // After recreation the check is skipped, because the fragment manager restores the
        // fragment that was shown.
        if (savedInstanceState == null) ((RadioButton) tabs.getChildAt(0)).setChecked(true);
    }

    private void showTab(int position) {
        Fragment fragment;
        switch (position) {
            case 1:
                fragment = new PageFragment();
                break;
            case 2:
                fragment = new Page1Fragment();
                break;
            case 3:
                fragment = new ToolFragment();
                break;
            case 4:
                fragment = new SetFragment();
                break;
            // Index 0 and any index not listed show the home screen.
            default:
                fragment = new HomeFragment();
        }
        getSupportFragmentManager().beginTransaction().replace(R.id.container, fragment).commit();
    }
}
