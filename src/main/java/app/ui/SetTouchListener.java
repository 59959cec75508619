/*
 * Touch handling for the buttons of the Set screen, with kind selecting the button: 0 shares a
 * store link for this app, 1 opens the store page given by storeId, 2 starts an email, and 3, 4, 5
 * and any other value open faceUrl, twitUrl, tubeUrl and paintUrl. Each case swaps in a pressed
 * drawable on ACTION_DOWN, then restores it and launches an intent on ACTION_UP. Every event
 * returns true, so these views never pass a touch on.
 */
package app.ui;

import android.content.ActivityNotFoundException;
import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Parcelable;
import android.view.MotionEvent;
import android.view.View;
import android.view.View.OnTouchListener;

import androidx.appcompat.widget.p3;

import com.Valrolio.timedurationcalculator.R;
import com.Valrolio.timedurationcalculator.Set;

import java.util.ArrayList;

public final class SetTouchListener implements OnTouchListener {
    /**
     * Set at construction; any value outside 0 to 5 falls to the default case.
     */
    public final int kind;
    public final Set owner;

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        switch(this.kind) {
            case 0: {
                if(event.getAction() == MotionEvent.ACTION_DOWN) {
                    owner.shareButton.setBackgroundResource(R.drawable.sharek);
                    return true;
                }
                if(event.getAction() == MotionEvent.ACTION_UP) {
                    owner.shareButton.setBackgroundResource(R.drawable.share);
                    //Share application link on selected social network...
                    p3 builder = new p3(owner, 1);
                    Intent intent = (Intent) builder.b;
                    intent.setType("text/plain");
                    builder.c = "Chooser title";
                    intent.putExtra("android.intent.extra.TEXT",
                            (CharSequence) ("http://play.google.com/store/apps/details?id=" + owner.getPackageName()));
                    Context context = (Context) builder.a;
                    ArrayList emails = (ArrayList) builder.d;
                    // Any list held in d, e or f is passed to builder.a under the EMAIL, CC or BCC
                    // key, and the field is then cleared.
                    if(emails != null) {
                        builder.a("android.intent.extra.EMAIL", emails);
                        builder.d = null;
                    }
                    ArrayList ccs = (ArrayList) builder.e;
                    if(ccs != null) {
                        builder.a("android.intent.extra.CC", ccs);
                        builder.e = null;
                    }
                    ArrayList bccs = (ArrayList) builder.f;
                    if(bccs != null) {
                        builder.a("android.intent.extra.BCC", bccs);
                        builder.f = null;
                    }
                    ArrayList streams = (ArrayList) builder.g;
                    // Attach the stream extras and, when there are any, clip data with read permission
                    attachStreams: {
                        // Zero or one stream keeps ACTION_SEND; more than one switches to
                        // SEND_MULTIPLE with the whole list under the STREAM key.
                        if(streams == null || streams.size() <= 1) {
                            intent.setAction("android.intent.action.SEND");
                            // With no streams, any leftover stream extra, clip data and read-grant
                            // flag are removed and the clip step is skipped.
                            if(streams == null || streams.isEmpty()) {
                                intent.removeExtra("android.intent.extra.STREAM");
                                intent.setClipData(null);
                                // Clears only the read-grant bit and keeps the other flags.
                                intent.setFlags(intent.getFlags() & ~Intent.FLAG_GRANT_READ_URI_PERMISSION);
                                break attachStreams;
                            }
                            intent.putExtra("android.intent.extra.STREAM", (Parcelable) streams.get(0));
                        } else {
                            intent.setAction("android.intent.action.SEND_MULTIPLE");
                            intent.putParcelableArrayListExtra("android.intent.extra.STREAM", streams);
                        }
                        CharSequence text = intent.getCharSequenceExtra("android.intent.extra.TEXT");
                        String htmlText = intent.getStringExtra("android.intent.extra.HTML_TEXT");
                        // The clip mirrors the streams so the read grant covers each URI: the
                        // first item also carries the text and HTML text, and each later URI gets
                        // its own item, so three streams give a clip of three items.
                        ClipData clipData = new ClipData(null, new String[]{intent.getType()},
                                new ClipData.Item(text, htmlText, null, (Uri) streams.get(0)));
                        int size = streams.size();
                        for(int i = 1; i < size; i++) {
                            Uri uri = (Uri) streams.get(i);
                            clipData.addItem(new ClipData.Item(uri));
                        }
                        intent.setClipData(clipData);
                        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    }
                    // The chooser starts from the Context read from builder.a, not directly from
                    // the owner.
                    context.startActivity(Intent.createChooser(intent, (CharSequence) builder.c));
                    return true;
                }
                return true;
            }
            case 1: {
                if(event.getAction() == MotionEvent.ACTION_DOWN) {
                    owner.moreAppsButton.setBackgroundResource(R.drawable.adsk);
                    return true;
                } else if(event.getAction() == MotionEvent.ACTION_UP) {
                    owner.moreAppsButton.setBackgroundResource(R.drawable.ads);
                    try {
                        // Tries the market scheme first; if no activity handles it, the same page
                        // opens through the https store address.
                        owner.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("market://details?id=" + owner.storeId)));
                        return true;
                    } catch (ActivityNotFoundException e1) {
                        owner.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://play.google.com/store/apps/details?id=" + owner.storeId)));
                        return true;
                    }
                }
                return true;
            }
            case 2: {
                if(event.getAction() == MotionEvent.ACTION_DOWN) {
                    owner.mailButton.setBackgroundResource(R.drawable.mailk);
                    return true;
                }
                if(event.getAction() == MotionEvent.ACTION_UP) {
                    owner.mailButton.setBackgroundResource(R.drawable.mail);
                	//Activate one of the mail list software to contact with developer...
                    Intent email = new Intent("android.intent.action.SENDTO", Uri.fromParts("mailto", "postmaster@mail.example", null));
                    email.putExtra("android.intent.extra.SUBJECT", "timedurationcalculator:");
                    email.putExtra("android.intent.extra.TEXT", "");
                    owner.startActivity(Intent.createChooser(email, "Send email..."));
                    return true;
                }
                return true;
            }
            case 3: {
                if(event.getAction() == MotionEvent.ACTION_DOWN) {
                    owner.faceButton.setBackgroundResource(R.drawable.facek);
                    return true;
                }
                
                if(event.getAction() == MotionEvent.ACTION_UP) {
                    owner.faceButton.setBackgroundResource(R.drawable.face);
                    // Unlike kind 1, there is no fallback here: if no activity can view the URL,
                    // startActivity throws ActivityNotFoundException.
                    owner.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(owner.faceUrl)));
                    return true;
                }
                return true;
            }
            case 4: {
                if(event.getAction() == MotionEvent.ACTION_DOWN) {
                    owner.twitButton.setBackgroundResource(R.drawable.twitk);
                    return true;
                }
                if(event.getAction() == MotionEvent.ACTION_UP) {
                    owner.twitButton.setBackgroundResource(R.drawable.twit);
                    owner.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(owner.twitUrl)));
                    return true;
                }
                return true;
            }
            case 5: {
                if(event.getAction() == MotionEvent.ACTION_DOWN) {
                    owner.tubeButton.setBackgroundResource(R.drawable.tubeik);
                    return true;
                }
                if(event.getAction() == MotionEvent.ACTION_UP) {
                    owner.tubeButton.setBackgroundResource(R.drawable.tubei);
                    owner.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(owner.tubeUrl)));
                    return true;
                }
                return true;
            }
            default: {
                if(event.getAction() == MotionEvent.ACTION_DOWN) {
                    owner.paintButton.setBackgroundResource(R.drawable.paintk);
                    return true;
                }
                if(event.getAction() == MotionEvent.ACTION_UP) {
                    owner.paintButton.setBackgroundResource(R.drawable.paint);
                    owner.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(owner.paintUrl)));
                    return true;
                }
                return true;
            }
        }
    }

    public SetTouchListener(Set set, int kind) {
        super();
        this.kind = kind;
        owner = set;
    }

}
