/*
 * Lets the user pick one operator from GlobalSettings.operatorMine and returns the tapped row
 * index to the caller. populateList sorts that shared list in place, then adds rows in the same
 * order. So the returned "op_pos" indexes the sorted operatorMine, as long as nothing reorders it
 * before the caller reads it.
 */
package com.cynovio.contactoperators;

import android.app.ListActivity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import com.cynovio.contactoperators.adapters.ListDialogAdapter;
import com.cynovio.contactoperators.model.Operators;
import com.cynovio.contactoperators.util.GlobalSettings;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class ListFilterOpDialog extends ListActivity {

	private List<DialogHelper> list;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		populateList();
		setTitle("Select Operator To Show");
		getListView().setDivider(null);
		getListView().setDividerHeight(0);
		setListAdapter(new ListDialogAdapter(this, this.list));
		getListView().setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

				Intent i = new Intent();

				// The position is valid as an index into operatorMine only because the rows were
				// added in the list's sorted order.
				i.putExtra("op_pos", position);

				setResult(RESULT_OK, i);
				finish();
			}
		});
	}

	private void populateList() {
		this.list = new ArrayList();
		// Sorts the shared static list itself rather than a copy, so every other user of
		// operatorMine sees the new order.
		Collections.sort(GlobalSettings.operatorMine, new Comparator<Operators>() {
			@Override
			public int compare(Operators op1, Operators op2) {
				// Compares the "country - name" labels shown in the rows while ignoring case, so
				// "france - Orange" sorts before "Germany - O2".
				String opName1 = (op1.getCountry().getName() + " - " + op1.getName()).trim();
				String opName2 = (op2.getCountry().getName() + " - " + op2.getName()).trim();
				return opName1.compareToIgnoreCase(opName2);
			}

		});

		for (Operators operators : GlobalSettings.operatorMine) {
			// Prefers a non-empty drawable ID and falls back to the logo URL, the same choice
			// ListDialog makes.
			if (!operators.getLogo_drawableID().equals(""))
				this.list.add(new DialogHelper(operators.getCountry().getName() + " - " + operators.getName(), null, operators.getLogo_drawableID()));
			else
				this.list.add(new DialogHelper(operators.getCountry().getName() + " - " + operators.getName(), null, operators.getLogo_uRL()));
		}
	}

}
