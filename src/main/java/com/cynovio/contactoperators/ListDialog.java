/*
 * Shows a dialog-style list of the home operators from GlobalSettings, each row pairing the
 * operator's name with its drawable ID or its logo URL. Tapping any row only closes the screen.
 */
package com.cynovio.contactoperators;

import android.app.ListActivity;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import com.cynovio.contactoperators.adapters.ListDialogAdapter;
import com.cynovio.contactoperators.model.Operators;
import com.cynovio.contactoperators.util.GlobalSettings;

import java.util.ArrayList;
import java.util.List;

public class ListDialog extends ListActivity {

	private List<DialogHelper> list;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// populateList must run before setListAdapter, because the adapter is built from
		// this.list, which is still null until then.
		populateList();
		setTitle("Change Operator");
		getListView().setDivider(null);
		getListView().setDividerHeight(0);
		setListAdapter(new ListDialogAdapter(this, this.list));
		getListView().setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				// Finishes without calling setResult, so any caller waiting for a result gets the
				// default cancelled result and no chosen position.
				finish();
			}
		});
	}

	private void populateList() {
		this.list = new ArrayList();
		for (Operators operators : GlobalSettings.homeOperators) {
			// Uses the drawable ID when it is non-empty and falls back to the logo URL otherwise;
			// the middle argument is always null here.
			if (!operators.getLogo_drawableID().equals(""))
				this.list.add(new DialogHelper(operators.getName(), null, operators.getLogo_drawableID()));
			else
				this.list.add(new DialogHelper(operators.getName(), null, operators.getLogo_uRL()));
		}
	}
}
