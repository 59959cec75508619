/*
 * Binds each row map of a duration list to the mlsv layout, showing the stored name, id and image,
 * the target date held in TCode, and how far that date lies from now. getView reads TCode as epoch
 * milliseconds, derives a whole-day count from calendar dates and a year and month split from a
 * Joda Period, then picks one of three colour schemes for today, past and future. The public date
 * and text fields are overwritten on every getView call, so they only reflect the row rendered
 * last.
 */
package app.ui;

import android.content.Context;
import android.graphics.Color;
import android.icu.util.Calendar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SimpleAdapter;
import android.widget.TextView;

import com.Valrolio.timedurationcalculator.R;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import org.joda.time.Period;

public final class DurationListAdapter extends SimpleAdapter {

   	/**
   	 * The same list passed to the superclass; getView reads each row as a Map with the keys Name,
   	 * Id, Img and TCode.
   	 */
   	public final List rows;
   	public Date startDate;
   	public Date currentDate;
    public Calendar currentCalendar;
    public Calendar startCalendar;
   	public final Context context;
   	public SimpleDateFormat dateFormat;
   	public String daysText;
   	public String monthText,yearText,dateText,dayText;


   	public DurationListAdapter(Context context, ArrayList rows, String[] from, int[] to) {
   		super(context,rows, R.layout.mlsv, from, to);
   		this.rows = rows;
   		this.context = context;
   	}


   	@Override
   	public final View getView(int i, View v, ViewGroup parent) {
   		DurationViewHolder mViewHolder = null;
   		View view = null;
   		// Inflates the layout and caches the view lookups in a holder only for a new row; a
   		// recycled view reuses the holder stored in its tag.
   		if(v == null) {
   			LayoutInflater li = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
   			view = li.inflate(R.layout.mlsv, null);
   			mViewHolder = new DurationViewHolder();
   			mViewHolder.nameText = (TextView) view.findViewById(R.id.textView1);
   			mViewHolder.codeText = (TextView) view.findViewById(R.id.textView2);
   			mViewHolder.defaultDaysText = (TextView) view.findViewById(R.id.txtvdefdys);
   			mViewHolder.yearsText = (TextView) view.findViewById(R.id.txtvyers);
   			mViewHolder.monthText = (TextView) view.findViewById(R.id.txtvmonth);
   			mViewHolder.idText = (TextView) view.findViewById(R.id.txtvid);
   			mViewHolder.dayLayout = (RelativeLayout) view.findViewById(R.id.laydefday);
   			mViewHolder.monthLayout = (RelativeLayout) view.findViewById(R.id.laydefmnths);
   			mViewHolder.yearLayout = (RelativeLayout) view.findViewById(R.id.laydefyrs);
   			mViewHolder.selectedImage = (ImageView) view.findViewById(R.id.imgsel);
   			view.setTag(mViewHolder);
   		} else {
   			view = v;
   			mViewHolder = (DurationViewHolder) v.getTag();
   		}

   		mViewHolder.nameText.setText((CharSequence) ((Map) rows.get(i)).get("Name"));
   		mViewHolder.idText.setText((CharSequence) ((Map) rows.get(i)).get("Id"));


   		// Img must hold a decimal drawable resource id as a String; a non-numeric value throws
   		// NumberFormatException.
   		mViewHolder.selectedImage.setBackgroundResource(Integer.valueOf((String) ((Map) rows.get(i)).get("Img")));


   		currentCalendar = Calendar.getInstance();
   		startCalendar = Calendar.getInstance();
   		// TCode must be a numeric string of epoch milliseconds; this calendar then holds the
   		// target, while startCalendar keeps the current time.
   		long date = Long.parseLong(new StringBuilder().append((CharSequence) ((Map) rows.get(i)).get("TCode")).toString());
   		currentCalendar.setTimeInMillis(date);


   		dayText = String.valueOf(currentCalendar.get(Calendar.DATE));
   		// Calendar months start at zero, so one is added to show January as 1; dateText has no
   		// zero padding.
   		monthText = String.valueOf(currentCalendar.get(Calendar.MONTH) + 1);
        yearText = String.valueOf(currentCalendar.get(Calendar.YEAR));
   		dateText = dayText + "-" + monthText + "-" + yearText;


   		// Both instants are formatted to dd-MM-yyyy and parsed back, dropping the time of day so
   		// the subtraction below counts whole calendar days.
   		dateFormat = new SimpleDateFormat("dd-MM-yyyy");
   		dateFormat.format(currentCalendar.getTime());
   		String nowdate = dateFormat.format(currentCalendar.getTime());
   		String startdate = dateFormat.format(startCalendar.getTime());

   		currentDate = currentCalendar.getTime();
   		startDate = startCalendar.getTime();
   		try {
   			DateFormat dateff = new SimpleDateFormat("dd-MM-yyyy");
   			Date strDate = dateff.parse(startdate);
   			Date endDate = dateff.parse(nowdate);
   			long difference = endDate.getTime() - strDate.getTime();
   			// Example: a target three days ahead gives 259,200,000 ms, which converts to 3; the
   			// conversion truncates, so any leftover hours are dropped.
   			long differenceDates = TimeUnit.DAYS.convert(difference, TimeUnit.MILLISECONDS);

   			daysText = String.valueOf(differenceDates);



   			// The Period uses the full timestamps, time of day included, so its years and months
   			// are computed apart from the day count above, and its fields are negative when the
   			// target lies in the past.
   			Period period = new Period(startDate.getTime(), currentDate.getTime());
    		int duryears = period.getYears();
    		int durmonth = period.getMonths();
    		period.getDays();
    		period.getWeeks();
    		period.getHours();
    		period.getMinutes();


    		// The branches below may replace the day text, and each of them sets every colour and
    		// background, so a recycled row keeps none of its previous styling.
    		mViewHolder.defaultDaysText.setText(String.valueOf(daysText));
    		mViewHolder.yearsText.setText(String.valueOf(duryears));
    		mViewHolder.monthText.setText(String.valueOf(durmonth));
    		mViewHolder.codeText.setText(dateText);

    		// Zero means the target falls on today's date, so ">>" replaces the count; negative
    		// means a past date and positive a future one.
    		if (differenceDates == 0) {
    		    mViewHolder.defaultDaysText.setTextColor(Color.parseColor("#191970"));
    			mViewHolder.defaultDaysText.setText(">>");
      		    mViewHolder.nameText.setTextColor(Color.parseColor("#FF6600"));
      		    mViewHolder.codeText.setTextColor(Color.parseColor("#0099CC"));

      			mViewHolder.dayLayout.setBackgroundResource(R.drawable.edittxt);
      			mViewHolder.monthLayout.setBackgroundResource(R.drawable.edittxt);
      			mViewHolder.yearLayout.setBackgroundResource(R.drawable.edittxt);
      			mViewHolder.yearsText.setTextColor(Color.parseColor("#0099CC"));
      			mViewHolder.monthText.setTextColor(Color.parseColor("#FF6600"));

    		} else if (differenceDates < 0) {
    		    mViewHolder.defaultDaysText.setTextColor(Color.parseColor("#DC143C"));
    			mViewHolder.nameText.setTextColor(Color.parseColor("#696969"));
    			mViewHolder.codeText.setTextColor(Color.parseColor("#696969"));

    			mViewHolder.dayLayout.setBackgroundResource(R.drawable.edittxtpress);
    			mViewHolder.monthLayout.setBackgroundResource(R.drawable.edittxtpress);
    			mViewHolder.yearLayout.setBackgroundResource(R.drawable.edittxtpress);
    			mViewHolder.yearsText.setTextColor(Color.parseColor("#696969"));
    			mViewHolder.monthText.setTextColor(Color.parseColor("#696969"));

     		} else if (differenceDates > 0) {
     		    mViewHolder.defaultDaysText.setTextColor(Color.parseColor("#008000"));
     			mViewHolder.nameText.setTextColor(Color.parseColor("#00008B"));
     			mViewHolder.codeText.setTextColor(Color.parseColor("#800080"));

     			mViewHolder.dayLayout.setBackgroundResource(R.drawable.edittxtpress);
     			mViewHolder.monthLayout.setBackgroundResource(R.drawable.edittxtpress);
     			mViewHolder.yearLayout.setBackgroundResource(R.drawable.edittxtpress);
     			mViewHolder.yearsText.setTextColor(Color.parseColor("#800080"));
     			mViewHolder.monthText.setTextColor(Color.parseColor("#00008B"));

     		}
   		} catch (ParseException e) {
   			// A parse failure only prints the trace; the row is returned without its counts, date
   			// text or colours updated.
   			e.printStackTrace();
   		}

   		return view;
   	}

}
