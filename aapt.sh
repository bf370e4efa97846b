#!/bin/sh
# Unpacks each AAR into target/aar, puts its classes in target/classes, and has aapt make R
# for the app and for every AAR that has resources.
set -e
mkdir -p target/classes target/generated-sources/r
cd target/aar
res=
for f in *.aar; do
    d=$(basename "$f" .aar)
    mkdir -p "$d"
    (cd "$d" && jar xf "../$f")
    if [ -f "$d/classes.jar" ]; then (cd ../classes && jar xf "../aar/$d/classes.jar"); fi
    if [ -d "$d/res" ]; then res="$res -S target/aar/$d/res"; fi
done
packages=$(for d in */; do
    if [ -s "$d/R.txt" ]; then sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml"; fi
done | paste -sd: -)
cd ../..
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res $res \
    -I /usr/share/android-framework-res/framework-res.apk --extra-packages "$packages" \
    -J target/generated-sources/r -F target/resources.ap_
