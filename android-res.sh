#!/usr/bin/env bash
# Run by Maven (exec-maven-plugin, generate-sources) from the project dir.
# $1 = android-all jar (source of the real API 30-35 framework resource ids), $2 = build directory.
set -euo pipefail
ALL=$1 T=${2:-target} FW=/usr/share/android-framework-res/framework-res.apk
AAR=$T/aar GEN=$T/generated-sources/r X=$T/fw-extra
PKG=$(grep -o 'package="[^"]*"' src/main/AndroidManifest.xml | head -1 | cut -d'"' -f2)
mkdir -p "$GEN" $AAR $T/classes $T/generated-test-resources/r/com/android/tools $X/res/values

# 1. Unzip each AAR; its classes (incl. Robolectric's androidx.test:monitor) go to target/classes,
#    because Maven never puts an .aar on a class path.
for f in $T/aar-files/*.aar; do d=$AAR/$(basename "$f" .aar); [ -d "$d" ] || unzip -qo "$f" -d "$d"; done
for j in $AAR/*/classes.jar $AAR/*/libs/*.jar; do [ -f "$j" ] && unzip -qo "$j" -d $T/classes; done

# 2. Rewrite aapt2-only syntax in the unpacked library res (idempotent, same meaning for aapt v1).
AAR=$AAR perl -MFile::Find -0777 -e '
  find(sub { push @f, $File::Find::name if /\.xml$/ }, glob("$ENV{AAR}/*/res"));
  for (@f) { open my $h, "<", $_; my $t = <$h>; $m{$1} = $2 while $t =~ /<macro name="([^"]+)">\s*(.*?)\s*<\/macro>/gs }
  for my $f (@f) {
    open my $h, "<", $f; local $_ = <$h>; close $h; my $o = $_;
    s/\s*<macro name="[^"]+">.*?<\/macro>//gs;                      # <macro> (material >= 1.9)
    1 while s/\@macro\/(\w+)/$m{$1}/g;
    s/<id name="([^"]+)"\s*\/>/<item type="id" name="$1"\/>/g;         # <id name=".."/> (AGP 8 AARs)
    s/<attr format="[^"]*" name="(android:[^"]+)"\s*\/>/<attr name="$1"\/>/g;   # constraintlayout 2.1.4+
    s/<dimen name="([^"]+)">\s*(-?[\d.]+%p?)\s*<\/dimen>/<item type="dimen" name="$1" format="fraction">$2<\/item>/g;
    s/"\@id\//"\@+id\//g unless $f =~ m{/values[^/]*/};              # forward @id refs in layouts
    next if $_ eq $o; open $h, ">", $f; print $h $_; close $h;
  }'

# 3. Framework supplement: API 30-35 public attrs/colors (android:lStar, @android:color/system_*) that the
#    API-29 framework-res.apk lacks, at their real ids (read from android-all's android.R), as a 2nd -I package.
if [ ! -f $X.apk ]; then
  aapt dump resources $FW | sed -n 's/.*spec resource 0x[0-9a-f]* android:\([a-z]*\)\/\([^:]*\):.*/\1 \2/p' > $X/api29.txt
  javap -cp "$ALL" -constants 'android.R$attr' 'android.R$color' |
    awk '/^public final class/ { split($4, a, "$"); t = a[2] } / = [0-9]+;/ { sub(";", ""); print t, $5, $7 }' > $X/sdk.txt
  awk 'BEGIN { print "<resources>" } NR == FNR { have[$1 " " $2]; next } !(($1 " " $2) in have) {
         printf "<public type=\"%s\" name=\"%s\" id=\"0x%08x\"/>", $1, $2, $3
         if ($1 == "attr") printf "<attr name=\"%s\" format=\"reference|string|color|dimension|boolean|integer|float|fraction\"/>\n", $2
         else printf "<color name=\"%s\">#000</color>\n", $2 } END { print "</resources>" }' $X/api29.txt $X/sdk.txt > $X/res/values/values.xml
  echo '<manifest package="android"/>' > $X/AndroidManifest.xml
  aapt package -f -x -M $X/AndroidManifest.xml -S $X/res -F $X.apk
fi

# 4. aapt: R.java for the app and for every library that has resources (--extra-packages), plus the resource apk.
if [ -z "$(find src/main/res src/main/AndroidManifest.xml $AAR -newer $T/resources.ap_ 2>/dev/null | head -1)" ] && [ -f $T/resources.ap_ ]; then
  echo "android-res: resources up to date"
else
  S=() P=()
  for d in $AAR/*/; do
    [ -n "$(ls -A "$d/res" 2>/dev/null)" ] && S+=(-S "$d/res")
    [ -s "$d/R.txt" ] && P+=("$(grep -o 'package="[^"]*"' "$d/AndroidManifest.xml" | head -1 | cut -d'"' -f2)")
  done
  A=(); [ -d src/main/assets ] && A=(-A src/main/assets)
  aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res "${S[@]}" "${A[@]}" \
    -I $FW -I $X.apk -J "$GEN" --extra-packages "$(IFS=:; echo "${P[*]}")" \
    -F $T/resources.ap_ --output-text-symbols $T > $T/aapt.log 2>&1 || { rm -f $T/resources.ap_; grep -v '^ResourceType W' $T/aapt.log >&2; exit 1; }
fi

# 5. Robolectric "build system API": binary resources from the aapt apk.
cat > $T/generated-test-resources/r/com/android/tools/test_config.properties <<EOF
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$(cd $T && pwd)/resources.ap_
android_custom_package=$PKG
EOF
