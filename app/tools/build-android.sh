#!/usr/bin/env bash
# Android resource/AAR step for the Maven build (run by exec-maven-plugin from app/; the app's sources are in ../src).
# Needs: unzip, aapt2 (Debian 'aapt' package), python3, and the framework-res.apk from 'android-framework-res'.
# In:  target/aar/*.aar (main-scope AARs), target/aar-test/*.aar (test-only AARs), both copied by maven-dependency-plugin
# Out: target/test-classes gets the test AARs' classes.jar contents (main AAR classes come from module android-libs);
#      target/android/resources.apk (binary resources for Robolectric), target/android/gen (R.java of every library package)
set -euo pipefail
APP_PKG=com.elrato.myweather
SRC=../src/main
R_JAVA=$SRC/java/${APP_PKG//.//}/R.java
FW=${ANDROID_FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
MANIFEST=$SRC/AndroidManifest.xml
T=target/android
rm -rf "$T"; mkdir -p "$T/aar" "$T/flat" "$T/gen" "$T/assets" target/classes target/test-classes

: > "$T/main-aars.txt"
for f in target/aar/*.aar; do            # main AARs: resources, manifest (package), R.txt
  [ -e "$f" ] || continue
  d="$T/aar/$(basename "$f" .aar)"; mkdir -p "$d"; unzip -q -o "$f" -x 'classes.jar' 'libs/*' 'jni/*' -d "$d"
  echo "$d" >> "$T/main-aars.txt"
done
for f in target/aar-test/*.aar; do       # test-only AARs (androidx.test:monitor, ...): classes onto the test class path
  [ -e "$f" ] || continue
  d="$T/aar-test/$(basename "$f" .aar)"; mkdir -p "$d"; unzip -q -o "$f" -d "$d"
  for j in "$d"/classes.jar "$d"/libs/*.jar; do [ -f "$j" ] && unzip -q -o "$j" -d target/test-classes -x 'META-INF/MANIFEST.MF'; done
done

# compile resources: one zip of .flat files per library with res/, and one for the app
RES_ARGS=(); PKGS=()
while read -r d; do
  n=$(basename "$d")
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then
    aapt2 compile --dir "$d/res" -o "$T/flat/$n.zip"
    RES_ARGS+=(-R "$T/flat/$n.zip")
  fi
  if [ -s "$d/R.txt" ]; then
    PKGS+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)")
  fi
done < "$T/main-aars.txt"
aapt2 compile --dir $SRC/res -o "$T/flat/app.zip"
RES_ARGS+=(-R "$T/flat/app.zip")        # app last: it overrides library resources of the same name
EXTRA=$(IFS=:; echo "${PKGS[*]}")
LINK=(aapt2 link -I "$FW" --manifest "$MANIFEST" --auto-add-overlay "${RES_ARGS[@]}" -A "$T/assets"
      --min-sdk-version 23 --target-sdk-version 34)

# pass 1: learn the names in the table; pass 2: link with the ids of the hand-kept R.java pinned
"${LINK[@]}" -o "$T/pass1.apk" --emit-ids "$T/pass1-ids.txt" 2> "$T/link1.log" || { cat "$T/link1.log" >&2; exit 1; }
python3 tools/stable_ids.py "$R_JAVA" "$APP_PKG" "$T/pass1-ids.txt" "$T/stable-ids.txt"
"${LINK[@]}" -o "$T/resources.apk" --stable-ids "$T/stable-ids.txt" --emit-ids "$T/final-ids.txt" \
    --java "$T/gen" --extra-packages "$EXTRA" 2> "$T/link2.log" || { cat "$T/link2.log" >&2; exit 1; }
GEN_R="$T/gen/${APP_PKG//.//}/R.java"
python3 tools/check_r.py "$R_JAVA" "$GEN_R"
mv "$GEN_R" "$T/generated-app-R.java.txt"   # the hand-kept R.java is the app's R class
echo "build-android: $(wc -l < "$T/main-aars.txt") AARs, ${#PKGS[@]} R packages, resources.apk $(stat -c %s "$T/resources.apk") bytes"
