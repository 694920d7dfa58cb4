/*
 * Holds references to the four labels of one student_marks layout inside its RelativeLayout root.
 * Both inflate overloads build the view tree and hand it to bind, which checks studentAdmn,
 * studentGrade, studentMarks and studentName in that order. The constructor runs only when all
 * four are present, so none of the public fields is ever null. The first absent id stops the
 * checks and is reported by name in a NullPointerException.
 */
package com.welvovio.cloud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvovio.cloud.R;

/**
 * The ViewBinding implementation for &lt;code&gt;student_marks.xml&lt;/code&gt;.
 */
@SuppressWarnings("unused")
public final class StudentMarksBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final TextView studentAdmn;

    @NonNull
    public final TextView studentGrade;

    @NonNull
    public final TextView studentMarks;

    @NonNull
    public final TextView studentName;

    private StudentMarksBinding(@NonNull RelativeLayout rootView, @NonNull TextView studentAdmn,
            @NonNull TextView studentGrade, @NonNull TextView studentMarks,
            @NonNull TextView studentName) {
        this.rootView = rootView;
        this.studentAdmn = studentAdmn;
        this.studentGrade = studentGrade;
        this.studentMarks = studentMarks;
        this.studentName = studentName;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static StudentMarksBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as calling the three-argument form with a null parent and attachToParent false, so
        // the returned root is detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static StudentMarksBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.student_marks, parent, false);
        if (attachToParent) {
            // Valid only with a non-null parent. The root is added as the parent's last child,
            // after the inflater has already built its layout params from that parent.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static StudentMarksBinding bind(@NonNull View rootView) {
        int id;
        // The labeled block gives one shared exit: any break skips the constructor and falls
        // through to the throw, so the checks need no nesting.
        missingId: {
            id = R.id.studentAdmn;
            TextView studentAdmn = ViewBindings.findChildViewById(rootView, id);
            if (studentAdmn == null) {
                break missingId;
            }

            id = R.id.studentGrade;
            TextView studentGrade = ViewBindings.findChildViewById(rootView, id);
            if (studentGrade == null) {
                break missingId;
            }

            id = R.id.studentMarks;
            TextView studentMarks = ViewBindings.findChildViewById(rootView, id);
            if (studentMarks == null) {
                break missingId;
            }

            id = R.id.studentName;
            TextView studentName = ViewBindings.findChildViewById(rootView, id);
            if (studentName == null) {
                break missingId;
            }

            return new StudentMarksBinding((RelativeLayout) rootView, studentAdmn, studentGrade,
                    studentMarks, studentName);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
