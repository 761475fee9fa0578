/*
 * Builds a bar chart of how many of the user's contact phone numbers belong to each operator in
 * GlobalSettings.operatorMine. onCreate sorts the operators, makes one DialogHelper per operator
 * keyed by its logo drawable ID or logo URL, and tallies every contact's phone ops into those
 * helpers. MakeChartUnits then turns the helpers into bars and labels, and ShowChart sets up the
 * chart. The labels field is shared with the x-axis formatter, so bar index i is shown with label
 * i.
 */
package com.cynovio.contactoperators;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.formatter.IAxisValueFormatter;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.snackbar.Snackbar;
import com.cynovio.contactoperators.model.MyContact;
import com.cynovio.contactoperators.model.Operators;
import com.cynovio.contactoperators.model.PhoneOps;
import com.cynovio.contactoperators.util.GlobalSettings;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class AnalyticsActivity extends AppCompatActivity {

    /**
     * One helper per operator, in sorted order. A helper's position in this list becomes its bar's
     * x value.
     */
    List<DialogHelper> list=new ArrayList<DialogHelper>();
    Context context;
    BarChart barChart;
    /**
     * Replaced in MakeChartUnits and read by index in the axis formatter, so both must come from
     * the same pass over list.
     */
    ArrayList<String> labels = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_analytics);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        FloatingActionButton fab = findViewById(R.id.fab);
        fab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Snackbar.make(view, "Replace with your own action", Snackbar.LENGTH_LONG)
                        .setAction("Action", null).show();
            }
        });
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        context=this;
        GlobalSettings.LogEvent(getClass().getSimpleName());
        barChart=findViewById(R.id.barChart1);


        Description description=new Description();
        description.setText("Operator");

        // Sorts the shared GlobalSettings list in place, so other code reading operatorMine sees
        // this order afterwards. The comparison trims and ignores case on the "country - name"
        // text.
        Collections.sort(GlobalSettings.operatorMine, new Comparator<Operators>() {
            @Override
            public int compare(Operators o1, Operators o2) {
                String m=o1.getCountry().getName()+" - "+o1.getName();
                String m1=o2.getCountry().getName()+" - "+o2.getName();
                return m.trim().compareToIgnoreCase(m1.trim());
            }
        });

        for (Operators o: GlobalSettings.operatorMine) {
            // The key rule here (drawable ID unless it is empty, else logo URL) is the same one
            // used when counting below. Without that, no phone op would match its helper.
            if(!o.getLogo_drawableID().equals("")) {
                list.add(new DialogHelper(o.getCountry().getName() + " - " + o.getName(), null,o.getLogo_drawableID()));
            }
            else{
                list.add(new DialogHelper(o.getCountry().getName() + " - " + o.getName(), null, o.getLogo_uRL()));
            }
        }

        // Each phone op adds one to the first entry whose key equals the operator's key (its
        // drawable ID when it has one, else its logo URL), ignoring case. If nothing matches, the
        // phone op is not counted.
        for (MyContact c: GlobalSettings.arrayOfMyContacts) {
            for (PhoneOps pops: c.phoneOps) {
                for (DialogHelper h:list) {
                    String key = pops.operator.getLogo_drawableID().equals("") ? pops.operator.getLogo_uRL() : pops.operator.getLogo_drawableID();
                    if (h.getDraw_url().equalsIgnoreCase(key)) {
                        h.AddCount();
                        break;
                    }
                }
            }
        }


        // Builds a single data set coloured with the app's primary colour.
        MakeChartUnits("Operators",ContextCompat.getColor(this,R.color.colorPrimary));
    }

    /**
     * Each x value is entries.size() before the add, so bars sit at 0, 1, 2 and so on. Each entry
     * also carries its helper as data.
     */
    private void MakeChartUnits(String description,int color) {
        ArrayList<BarEntry> entries = new ArrayList<>();
        labels = new ArrayList<>();
        for (DialogHelper c:list) {
            // For example, the third helper with a count of 4 becomes BarEntry(2, 4).
            entries.add(new BarEntry(entries.size(), c.getCount(),c));
            labels.add(c.getName());
        }

        BarDataSet set1 = new BarDataSet(entries, description); // add entries to dataset
        set1.setColor(color);
        set1.setValueTextSize(9f);
        set1.setFormLineWidth(1f);
        set1.setFormSize(15.f);


        ArrayList dataSets = new ArrayList<IBarDataSet>();
        dataSets.add(set1);

        ShowChart(dataSets);
    }

    /**
     * Expects a list of bar data sets and redraws the chart from scratch.
     */
    private void ShowChart(ArrayList dataSets) {
        // Clears any data from an earlier call before new settings and data are applied.
        barChart.clear();
        barChart.setDrawGridBackground(false);
        barChart.getDescription().setEnabled(false);
        barChart.setTouchEnabled(true);
        barChart.setDragEnabled(true);
        barChart.setScaleEnabled(true);
        barChart.setPinchZoom(false);
        XAxis xAxis = barChart.getXAxis();
        xAxis.enableGridDashedLine(10f, 10f, 0f);
        xAxis.disableGridDashedLine();
        xAxis.disableAxisLineDashedLine();
        YAxis leftAxis = barChart.getAxisLeft();
        leftAxis.setDrawZeroLine(true);
        barChart.getAxisRight().setEnabled(false);
        barChart.getXAxis().setPosition(XAxis.XAxisPosition.BOTTOM);

        BarData data = new BarData(dataSets);
        barChart.getXAxis().setLabelRotationAngle(90);
        // A granularity of 1 keeps axis values on whole numbers, so the formatter's int cast lands
        // on a label index.
        xAxis.setGranularity(1f);
        xAxis.setValueFormatter(new IAxisValueFormatter() {
            @Override
            public String getFormattedValue(float value, AxisBase axis) {
                // The value is truncated to an index, so 2.0 shows labels.get(2), the third
                // operator's "country - name".
                return labels.get((int) value);
            }
        });
        barChart.setData(data);
        // MakeChartUnits passes only one set, so this grouping branch applies only when ShowChart
        // is given more than one set.
        if (data.getDataSetCount() > 1) {
            float groupSpace2 = 0.16f;
            float barSpace2 = 0.02f;
            float barWidth2 = 0.45f;
            data.setBarWidth(barWidth2);
            barChart.groupBars(-1f, groupSpace2, barSpace2);

        }
        // Animates the bars along the x axis over 2000 ms.
        barChart.animateX(2000);
        barChart.getLegend().setForm(Legend.LegendForm.SQUARE);

    }
}
